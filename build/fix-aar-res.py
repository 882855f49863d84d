#!/usr/bin/env python3
"""Rewrites library (AAR) resources that Debian's aapt (aapt1, framework API 29) cannot read.

Run by the build over target/aar/*/res before aapt:
- aapt2's short form <id name="x"/> becomes <item type="id" name="x"/>;
- <macro name="m">value</macro> is dropped and each @macro/m is replaced by its value;
- <font name="f">@font/x</font> in values becomes an alias item of type font;
- a fraction written as <dimen> becomes <item type="dimen">;
- a format on a redeclared android: attr (<attr format=".." name="android:x"/>) is dropped;
- API 30+ framework attrs (android:lStar) become local ones;
- an @id/ reference in a layout declares the id (@+id/), since aapt1 reads forward references as errors;
- resource folders for API 30 and later (-v30 ... ), which name framework attrs that API 29 lacks, are left out.
"""
import glob, os, re, shutil, sys

root = sys.argv[1]
for folder in glob.glob(os.path.join(root, '*/res/*-v*')):
    if re.search(r'-v(3\d)$', folder):
        shutil.rmtree(folder)
macro_re = re.compile(r'<macro name="([^"]+)">(.*?)</macro>', re.S)
macros = {}
for path in glob.glob(os.path.join(root, '*/res/values*/*.xml')):
    with open(path, encoding='utf-8') as f:
        for name, value in macro_re.findall(f.read()):
            macros[name] = value.strip()


def expand(value, depth=0):
    return re.sub(r'@macro/([A-Za-z0-9_.]+)',
                  lambda m: expand(macros.get(m.group(1), m.group(0)), depth + 1) if depth < 10 else m.group(0),
                  value)


for path in glob.glob(os.path.join(root, '*/res/**/*.xml'), recursive=True):
    with open(path, encoding='utf-8') as f:
        text = f.read()
    new = text
    if '/values' in path:
        new = macro_re.sub('', new)
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<font name="([^"]+)">(.*?)</font>', r'<item type="font" name="\1">\2</item>', new)
        new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', new)
        new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', new)
        new = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', new)
    else:
        new = new.replace('"@id/', '"@+id/')  # aapt1 needs an id declared before a view refers to it
        new = new.replace('android:lStar=', 'app:lStar=')
        if 'app:lStar=' in new and 'xmlns:app=' not in new:
            new = re.sub(r'(<\w+)', r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"', new, count=1)
    if '@macro/' in new:
        new = expand(new)
    if new != text:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(new)
